package com.elrolix.some;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, not a test: `mvn test -Dtest=StartExample` prints what the My tab shows. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        AppTest app = new AppTest();
        app.openApp();
        System.out.println(app.shown(R.id.tvUserName, R.id.tvUserId, R.id.tvVerificationStatus,
                R.id.tvCreditScore, R.id.tvCreditLevel, R.id.tvProfileCompletion,
                R.id.tvDailyTasks, R.id.tvMyInfoOk, R.id.tvVersion));
        app.stopBackend();
    }
}
