package com.elrolix.some.util;

import android.content.Context;

import com.elrolix.some.App;

/** The signed-in user's account, kept in its own SharedPreferences. */
public class AccountUtils {

    public static final String PREFS = "account";

    public static void logout() {
        App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
