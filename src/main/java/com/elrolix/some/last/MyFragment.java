/*
 * Shows the user's profile tab and routes its menu items to other screens. initView registers
 * click listeners, shows or hides the loan-history item by country, and asks the presenter for
 * profile data. setMyViewData copies a ProfileProgressBean into member fields and then calls
 * setupUserData to draw them, so those fields hold the last profile received. Logout goes through
 * a confirmation dialog. It calls the presenter, shows progress for one second, clears the account
 * and opens the login screen.
 */
package com.elrolix.some.last;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrolix.some.MyConstants;
import com.elrolix.some.R;
import com.elrolix.some.base.BaseFragment;
import com.elrolix.some.databinding.FragmentMyBinding;
import com.elrolix.some.http.response.ProfileProgressBean;
import com.elrolix.some.last.my.HelpSupportActivity;
import com.elrolix.some.last.my.PersonalInfoActivity;
import com.elrolix.some.last.my.SecuritySettingsActivity;
import com.elrolix.some.util.AccountUtils;
import com.elrolix.some.util.JumpActivityUtils;
import com.elrolix.some.util.StringUtils;
import com.elrolix.some.utils.AppUtils;

public class MyFragment extends BaseFragment<MyPresenter, FragmentMyBinding> {

    // Data variables
    private String userName = "";
    private String userPhone = "";
    /**
     * Zero or below means no score. setupUserData shows dashes for it and hides the level label.
     */
    private int creditScore = 0;
    /**
     * A whole-number percentage for the progress bar. It keeps its previous value when a profile
     * arrives without itemProgress.
     */
    private int profileCompletion = 0;
    private int dailyTasksCompleted = 0;
    private int totalDailyTasks = 0;
    private boolean isVerified = false;
    /**
     * Selfie URL from the last profile. The avatar is loaded only when this is non-empty.
     */
    String headUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so the value is already in place for whatever the
        // base class does during creation.
        isAutoView = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my;
    }

    public void onClick(View v) {

    }

    @Override
    protected void initPresenter() {
        // Registers this fragment with the presenter so the presenter can reach it.
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        hideTitle();

        // Set up click listeners for navigation
        setupClickListeners();
        // Requests the profile after the listeners are in place. The data is drawn when
        // setMyViewData is called with the resulting bean.
        mPresenter.getMyInfo();

        // Only country code 2 shows the loan-history item and gives it a click target. Any other
        // value hides it.
        if(MyConstants.country == 2){
            mBindingView.menuLoanHistory.setVisibility(View.VISIBLE);
            mBindingView.menuLoanHistory.setOnClickListener(view -> {
                JumpActivityUtils.gotoLoanHistoryActivity(getActivity());
            });
        }else{
            mBindingView.menuLoanHistory.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupUserData() {

        // Load user avatar
        if (StringUtils.isNotEmpty(headUrl)) {
            // If headUrl is empty, this step is skipped and the avatar view keeps whatever image
            // it already has.
            Glide.with(this)
                    .load(headUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.new_ic_avatar_placeholder)
                    .into(mBindingView.ivAvatar);
        }

        // Set user info
        mBindingView.tvUserName.setText(userName);
        mBindingView.tvUserId.setText("Phone: " + userPhone);
        mBindingView.tvVerificationStatus.setText(isVerified ? "Verified" : "Not Verified");
        // The ternary a few lines below sets the same background again. The final result is green
        // when verified and orange otherwise, so the yellow resource chosen here is replaced.
        if (isVerified){
            mBindingView.viewStatue.setBackgroundResource(R.drawable.new_circle_green);
        }else{
            mBindingView.viewStatue.setBackgroundResource(R.drawable.new_bg_circle_yellow);
        }
        mBindingView.tvVerificationStatus.setTextColor(isVerified ? Color.parseColor("#34D399") : Color.parseColor("#FF9800"));
        mBindingView.viewStatue.setBackgroundResource(isVerified ? R.drawable.new_circle_green : R.drawable.new_circle_orange);

        // Set credit score
        if (creditScore<=0){
            mBindingView.tvCreditScore.setText("-");
            mBindingView.tvScore.setText("- pts");
            mBindingView.tvCreditLevel.setVisibility(View.GONE);
        }else{
            mBindingView.tvCreditScore.setText(String.valueOf(creditScore));
            mBindingView.tvScore.setText(creditScore + " pts");
            mBindingView.tvCreditLevel.setVisibility(View.VISIBLE);
        }

        // The level text is set even when the label is hidden, so a score of 0 writes "Poor" into
        // an invisible view.
        mBindingView.tvCreditLevel.setText(getCreditLevel(creditScore));

        // Set profile completion
        mBindingView.progressProfile.setProgress(profileCompletion);
        // profileCompletion is already a percentage, so 73 shows as "73%".
        mBindingView.tvProfileCompletion.setText(profileCompletion + "%");

        // Set daily tasks
        mBindingView.tvDailyTasks.setText(dailyTasksCompleted + "/" + totalDailyTasks);

        mBindingView.tvVersion.setText("v "+AppUtils.getAppVersionName(mContext));

    }

    /**
     * Checks thresholds from highest to lowest and returns the first match. For example, 720 fails
     * 750 but passes 700, giving "Very Good", and 599 falls through to "Poor".
     */
    private String getCreditLevel(int score) {
        if (score >= 750) return "Excellent";
        if (score >= 700) return "Very Good";
        if (score >= 650) return "Good";
        if (score >= 600) return "Fair";
        return "Poor";
    }

    private void setupClickListeners() {
        // Edit profile button
        mBindingView.btnEdit.setOnClickListener(v -> navigateToPersonalInfo());

        // Quick actions
        mBindingView.btnViewCreditDetails.setOnClickListener(v -> navigateToCreditScore());

        // Profile card click to go to personal info
        mBindingView.cardProfileInfo.setOnClickListener(v -> navigateToPersonalInfo());

        // Credit growth card click
        mBindingView.cardCreditGrowth.setOnClickListener(v -> navigateToCreditGrowth());

        // Menu items
        mBindingView.menuPersonalInfo.setOnClickListener(v -> navigateToPersonalInfo());
        mBindingView.menuCreditScore.setOnClickListener(v -> navigateToCreditScore());
        mBindingView.menuCreditGrowth.setOnClickListener(v -> navigateToCreditGrowth());
        mBindingView.menuBankAccounts.setOnClickListener(v -> navigateToBankAccounts());
        mBindingView.menuSecuritySettings.setOnClickListener(v -> navigateToSecuritySettings());
        // Binding fields are null when a view exists only in some configurations of the layout.
        // Each such view is checked before use, and its visibility follows a MyConstants flag.
        if (mBindingView.menuInvitation != null) {
            mBindingView.menuInvitation.setOnClickListener(v -> navigateToInvitation());
            mBindingView.menuInvitation.setVisibility(MyConstants.isShowInvitationCode ? View.VISIBLE : View.GONE);
        }
        if (mBindingView.menuCheckIn != null) {
            mBindingView.menuCheckIn.setOnClickListener(v -> navigateToCheckIn());

            mBindingView.menuCheckIn.setVisibility(MyConstants.isShowCheckIn ? View.VISIBLE : View.GONE);

        }
        if (mBindingView.menuMyRewards != null) {
            mBindingView.menuMyRewards.setOnClickListener(v -> navigateToMyRewards()); // 我的奖励
            // Rewards visibility uses the check-in flag, so the rewards and check-in items appear
            // or hide together.
            mBindingView.menuMyRewards.setVisibility(MyConstants.isShowCheckIn ? View.VISIBLE : View.GONE);

        }
        mBindingView.menuAboutUs.setOnClickListener(v -> navigateToAboutUs());
        mBindingView.menuHelpSupport.setOnClickListener(v -> navigateToHelpSupport());

        // Logout button
        mBindingView.btnLogout.setOnClickListener(v -> showLogoutConfirmation());
    }

    private void navigateToPersonalInfo() {
        startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
    }

    private void navigateToCreditScore() {
        // Opens an information dialog rather than another screen. Credit Growth below works the
        // same way.
        showInfoModal("Credit Score", "This feature will navigate to Credit Score page");
    }

    private void navigateToCreditGrowth() {
        showInfoModal("Credit Growth", "This feature will navigate to Credit Growth page");
    }

    private void navigateToBankAccounts() {
        JumpActivityUtils.gotoCardsListActivity(getActivity());
    }

    private void navigateToSecuritySettings() {
        startActivity(new Intent(getActivity(), SecuritySettingsActivity.class));
    }
    private void navigateToAboutUs() {
        JumpActivityUtils.gotoWebActivity(getActivity(),"About Us",MyConstants.aboutUsUrl);
    }

    private void navigateToInvitation() {
        JumpActivityUtils.gotoInvitation(getActivity());
    }

    private void navigateToCheckIn() {
        JumpActivityUtils.goToCheckIn(getActivity());
    }

    private void navigateToMyRewards() {
        JumpActivityUtils.goToMyRewards(getActivity());
    }

    private void navigateToHelpSupport() {
        // Navigate to HelpSupportActivity
        startActivity(new Intent(getActivity(), HelpSupportActivity.class));
    }

    /**
     * Builds an untitled dialog with a transparent window background so the custom layout draws
     * its own shape. Touching outside does not close it, so only the two buttons dismiss it.
     */
    private void showLogoutConfirmation() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_dialog_logout_confirm);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is 85% of the display width, truncated to an int. For example, 1080 px gives 918
        // px. The attributes are read, changed and written back so the window applies the new
        // width.
        lp.width = (int) (display.getWidth() * 0.85);
        dialog.getWindow().setAttributes(lp);

        // Set dialog content
        ImageView icon = dialog.findViewById(R.id.dialogIcon);
        TextView title = dialog.findViewById(R.id.dialogTitle);
        TextView content = dialog.findViewById(R.id.dialogContent);
        AppCompatButton btnCancel = dialog.findViewById(R.id.btnCancel);
        AppCompatButton btnConfirm = dialog.findViewById(R.id.btnConfirm);

        // Set default logout content
        icon.setImageResource(R.drawable.new_ic_logout);
        title.setText("Logout");
        content.setText("Are you sure you want to logout?");
        btnConfirm.setText("Logout");

        // Set click listeners
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before logout starts, so it is gone before the progress
            // dialog appears.
            dialog.dismiss();
            performLogout();
        });

        dialog.show();
    }

    private void performLogout() {
        // The local logout below does not wait for this call. It runs after a fixed delay whatever
        // the presenter's result.
        mPresenter.logout();

        showInfoProgressDialog("Exiting...");
        // The no-argument Handler posts to the calling thread's looper, which is the UI thread for
        // a click. After 1000 ms the progress dialog is hidden, account state is cleared, and the
        // login screen opens.
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                hideInfoProgressDialog();
                AccountUtils.logout();

                JumpActivityUtils.gotoLoginActivity(getActivity());
            }
        }, 1000);

    }

    public void refreshPage() {
        // Requests the profile again. The redraw happens through setMyViewData, just as on first
        // load.
        mPresenter.getMyInfo();
    }

    public void logoutSuccess(){

    }

    public void setMyViewData(ProfileProgressBean myInfoBean) {
        userName = myInfoBean.getFullName();
        userPhone = myInfoBean.getUserPhone();
        // A null score becomes 0, which setupUserData shows as "-".
        creditScore = myInfoBean.getScore()==null?0:myInfoBean.getScore();

        // Use itemProgress (0-1) to calculate percentage
        if (myInfoBean.getItemProgress() != null) {
            // The cast truncates. For example, 0.735 * 100 = 73.5 becomes 73.
            profileCompletion = (int) (myInfoBean.getItemProgress() * 100);
        }

        // Daily tasks use fixed sample values
        dailyTasksCompleted = 3;
        totalDailyTasks = 5;

        // Check verification status
        if (myInfoBean.getIsAuth() != null) {
            // Only a value of 2 counts as verified. A null isAuth keeps the previous value, which
            // starts as false, so the card shows Not Verified until the server says otherwise.
            isVerified = myInfoBean.getIsAuth() == 2; // 2 = verified
        }

        // May be null. setupUserData then skips the avatar load.
        headUrl = myInfoBean.getSelfie();

        // The label is shown only when the list of incomplete items is non-null and has at least
        // one entry.
        if(myInfoBean.getIncompletedItems() != null && !myInfoBean.getIncompletedItems().isEmpty()){
            mBindingView.tvMyInfoOk.setVisibility(View.VISIBLE);
        }else{
            mBindingView.tvMyInfoOk.setVisibility(View.GONE);
        }

        // Drawing happens after every field above is updated, so the view never mixes old and new
        // values.
        setupUserData();
    }

    private void showInfoModal(String title, String message) {
        // A null listener on the positive button means that pressing OK only dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
