/*
 * The screen the My tab's security-settings entry starts, using AppCompatActivity alone.
 */
package com.elrolix.some.last.my;

import androidx.appcompat.app.AppCompatActivity;

public class SecuritySettingsActivity extends AppCompatActivity {
}
