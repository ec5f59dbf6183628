/*
 * Drives the whole app under Robolectric against a local BackendStandIn HTTP server. It checks
 * what the My tab shows for a given profile, which screens and dialogs its entries open, and how
 * logout behaves. The constructor starts the server and points MyConstants at it before any
 * activity exists, and stopBackend frees the port after each test. openApp launches MainActivity
 * and waits until the profile answer is shown. shown() flattens view texts into one string, so a
 * single assertEquals covers many views.
 */
package com.elrolix.some;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;

import com.elrolix.some.databinding.NewActivityLoginLayoutExampleBinding;
import com.elrolix.some.last.MyFragment;
import com.elrolix.some.util.AccountUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    final BackendStandIn backend = new BackendStandIn();
    MainActivity activity;

    /**
     * The MyConstants fields are static and outlive a test, while JUnit builds a new instance for
     * each test, so every field a test may change is reset here.
     */
    public AppTest() throws Exception {
        MyConstants.baseUrl = backend.url();
        MyConstants.aboutUsUrl = backend.url() + "about.html";
        MyConstants.country = 1;
        MyConstants.isShowInvitationCode = MyConstants.isShowCheckIn = true;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    void openApp() throws InterruptedException {
        activity = Robolectric.setupActivity(MainActivity.class);
        // An empty user name means the profile answer has not been shown yet. The request goes
        // over a real socket, so the main looper has to be pumped until it lands.
        await(() -> !shown(R.id.tvUserName).isEmpty());
    }

    /** Runs the main thread until done holds, 5 s at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of a 20 ms sleep bound the wait at about 5 s. Each round idles the main
        // looper so that the callbacks Retrofit posted there run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // A timeout fails the test here instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** The texts of the views, "-gone-" for one not shown, a space between each two. */
    String shown(int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            TextView view = activity.findViewById(id);
            // A GONE view adds "-gone-", so a view showing "712" followed by a hidden one gives
            // "712 -gone-"; the final trim drops only the trailing space.
            texts.append(view.getVisibility() == View.GONE ? "-gone-" : view.getText()).append(' ');
        }
        return texts.toString().trim();
    }

    private void assertStatus(String status, int color, int dot) {
        TextView view = activity.findViewById(R.id.tvVerificationStatus);
        // Text and colour are joined so that one assertion reports both. 0xFF34D399 is negative as
        // an int, and its decimal form matches what getCurrentTextColor returns.
        assertEquals(status + color, view.getText().toString() + view.getCurrentTextColor());
        // getCreatedFromResId tells which drawable resource the status dot's background was built
        // from.
        assertEquals(dot, shadowOf(activity.findViewById(R.id.viewStatue).getBackground())
                .getCreatedFromResId());
    }

    private String started() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void openingTheAppShowsTheProfile() throws Exception {
        openApp();
        assertEquals("Amara Okafor Phone: 08031234567 712 712 pts Very Good 75% 3/5 "
                + "Complete your profile v 1.0.0", shown(R.id.tvUserName,
                R.id.tvUserId, R.id.tvCreditScore, R.id.tvScore, R.id.tvCreditLevel,
                R.id.tvProfileCompletion, R.id.tvDailyTasks, R.id.tvMyInfoOk, R.id.tvVersion));
        // The verified status is expected to show green text with a green dot.
        assertStatus("Verified", 0xFF34D399, R.drawable.new_circle_green);
        // 75 matches the 75% text. Both follow from itemProgress, which the server computes as 1
        // minus the share of profile items whose value is empty.
        assertEquals(75, ((ProgressBar) activity.findViewById(R.id.progressProfile)).getProgress());
        ImageView avatar = activity.findViewById(R.id.ivAvatar);
        // The avatar loads from the selfie URL apart from the texts, so it gets its own wait until
        // a bitmap is set.
        await(() -> avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void absentDataAndSettingsOffLeaveTheirViewsOut() throws Exception {
        backend.profile.remove("score");
        backend.profile.remove("isAuth");
        // A non-empty value drops this item from the incompletedItems the server sends, and the
        // expected output has tvMyInfoOk hidden.
        backend.profile.getAsJsonObject("items").addProperty("Emergency contact", "Ngozi");
        MyConstants.isShowInvitationCode = MyConstants.isShowCheckIn = false;
        openApp();
        // A missing score shows as "-" and "- pts". With invitation and check-in off, those two
        // entries and rewards are hidden, and loan history is hidden because country is 1.
        assertEquals("- - pts -gone- -gone- -gone- -gone- -gone- -gone-", shown(R.id.tvCreditScore,
                R.id.tvScore, R.id.tvCreditLevel, R.id.tvMyInfoOk, R.id.menuInvitation,
                R.id.menuCheckIn, R.id.menuMyRewards, R.id.menuLoanHistory));
        assertStatus("Not Verified", 0xFFFF9800, R.drawable.new_circle_orange);
    }

    @Test
    public void refreshShowsTheChangedScoreWithItsLevel() throws Exception {
        backend.profile.remove("score");
        openApp();
        var fragment = (MyFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // Each string starts with the three-digit score the server is given. The pairs pin the
        // boundaries: 750 is Excellent but 749 Very Good, and 600 is Fair but 599 Poor.
        for (String level : new String[] {"750 pts Excellent", "749 pts Very Good",
                "700 pts Very Good", "650 pts Good", "600 pts Fair", "599 pts Poor"}) {
            backend.profile.addProperty("score", Integer.parseInt(level.substring(0, 3)));
            // Each refresh sends a new profile request, and the server reads profile on every
            // request, so the changed score is served.
            fragment.refreshPage();
            await(() -> shown(R.id.tvScore, R.id.tvCreditLevel).equals(level));
        }
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        // Country 2 is set before openApp so that the loan-history entry exists to be clicked.
        MyConstants.country = 2;
        openApp();
        StringBuilder screens = new StringBuilder();
        for (int entry : new int[] {R.id.btnEdit, R.id.cardProfileInfo, R.id.menuPersonalInfo,
                R.id.menuBankAccounts, R.id.menuSecuritySettings, R.id.menuHelpSupport,
                R.id.menuInvitation, R.id.menuCheckIn, R.id.menuMyRewards, R.id.menuLoanHistory}) {
            // Each click must start one activity; started() pops it, so the next read sees the
            // next click's Intent.
            activity.findViewById(entry).performClick();
            screens.append(started().replace(".last.my.", " "));
        }
        assertEquals(" PersonalInfoActivity PersonalInfoActivity PersonalInfoActivity "
                + "CardsListActivity SecuritySettingsActivity HelpSupportActivity "
                + "InvitationActivity CheckInActivity MyRewardsActivity LoanHistoryActivity",
                screens.toString());

        activity.findViewById(R.id.menuAboutUs).performClick();
        // The Intent the About Us entry queued is replayed into a real WebActivity, so its title
        // and loaded URL can be checked.
        var web = Robolectric.buildActivity(WebActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ViewGroup content = web.findViewById(android.R.id.content);
        assertEquals("About Us " + backend.url() + "about.html", web.getTitle() + " "
                + shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void creditEntriesShowTheirInfoDialog() throws Exception {
        openApp();
        int[] entries = {R.id.btnViewCreditDetails, R.id.menuCreditScore, R.id.menuCreditGrowth,
                R.id.cardCreditGrowth};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            var dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The first two entries open the Credit Score dialog, the last two Credit Growth.
            String title = i < 2 ? "Credit Score" : "Credit Growth";
            assertEquals(title + ": This feature will navigate to " + title + " page",
                    shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
            dialog.dismiss();
        }
    }

    @Test
    public void logoutAsksFirstThenClearsTheAccountAndOpensLogin() throws Exception {
        openApp();
        var account = activity.getSharedPreferences(AccountUtils.PREFS, 0);
        account.edit().putString("phone", "08031234567").commit();
        activity.findViewById(R.id.btnLogout).performClick();
        var confirm = ShadowDialog.getLatestDialog();
        assertEquals("Logout Are you sure you want to logout?",
                ((TextView) confirm.findViewById(R.id.dialogTitle)).getText() + " "
                        + ((TextView) confirm.findViewById(R.id.dialogContent)).getText());
        confirm.findViewById(R.id.btnCancel).performClick();
        // Idling 2 s lets any delayed action run before checking that cancel started nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(confirm.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.btnLogout).performClick();
        confirm = ShadowDialog.getLatestDialog();
        // Confirming closes the dialog at once, and an "Exiting..." progress dialog stands while
        // logout is sent.
        confirm.findViewById(R.id.btnConfirm).performClick();
        assertFalse(confirm.isShowing());
        var progress = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exiting...", shadowOf(progress).getMessage());
        await(() -> backend.logouts.get() == 1);
        // The account is still filled right after the server counts the logout. It is expected to
        // be cleared, with login opened, only after one more second on the main looper.
        assertFalse(account.getAll().isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(account.getAll().isEmpty());
        assertFalse(progress.isShowing());
        assertEquals(".LoginActivity", started());
    }

    @Test
    public void loginScreenIsBoundToItsLayout() {
        var login = Robolectric.setupActivity(LoginActivity.class);
        View root = ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        // The binding stores itself as the root view's tag, which is how the test reaches it.
        var binding = (NewActivityLoginLayoutExampleBinding) root.getTag();
        assertSame(login.findViewById(R.id.back_button), binding.backButton);
        assertSame(login.findViewById(R.id.tv_bottom_all_right), binding.tvBottomAllRight);
        binding.invalidateAll();
        // invalidateAll leaves the bindings pending until the rebind posted to the main looper
        // runs, so idling the looper clears the flag.
        assertTrue(binding.hasPendingBindings());
        shadowOf(getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
