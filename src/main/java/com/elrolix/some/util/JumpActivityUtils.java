/*
 * Starts each destination screen from a given activity with a plain explicit Intent; only the web
 * screen also gets extras.
 */
package com.elrolix.some.util;

import android.app.Activity;
import android.content.Intent;

import com.elrolix.some.LoginActivity;
import com.elrolix.some.WebActivity;
import com.elrolix.some.last.my.CardsListActivity;
import com.elrolix.some.last.my.CheckInActivity;
import com.elrolix.some.last.my.InvitationActivity;
import com.elrolix.some.last.my.LoanHistoryActivity;
import com.elrolix.some.last.my.MyRewardsActivity;

public class JumpActivityUtils {

    public static void gotoLoginActivity(Activity activity) {
        start(activity, LoginActivity.class);
    }

    public static void gotoLoanHistoryActivity(Activity activity) {
        start(activity, LoanHistoryActivity.class);
    }

    public static void gotoCardsListActivity(Activity activity) {
        start(activity, CardsListActivity.class);
    }

    public static void gotoInvitation(Activity activity) {
        start(activity, InvitationActivity.class);
    }

    public static void goToCheckIn(Activity activity) {
        start(activity, CheckInActivity.class);
    }

    public static void goToMyRewards(Activity activity) {
        start(activity, MyRewardsActivity.class);
    }

    public static void gotoWebActivity(Activity activity, String title, String url) {
        // The keys "title" and "url" must match the ones WebActivity reads in onCreate, or the
        // page opens untitled and blank.
        activity.startActivity(new Intent(activity, WebActivity.class)
                .putExtra("title", title).putExtra("url", url));
    }

    /**
     * The caller is an Activity, so the start needs no FLAG_ACTIVITY_NEW_TASK.
     */
    private static void start(Activity activity, Class<? extends Activity> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
