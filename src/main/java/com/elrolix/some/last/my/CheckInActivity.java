/*
 * The screen the My tab's check-in entry starts, using AppCompatActivity alone.
 */
package com.elrolix.some.last.my;

import androidx.appcompat.app.AppCompatActivity;

public class CheckInActivity extends AppCompatActivity {
}
