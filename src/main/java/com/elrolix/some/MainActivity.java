/*
 * Hosts the My tab: on a fresh start it adds a MyFragment over the whole content area, under the
 * action bar.
 */
package com.elrolix.some;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elrolix.some.last.MyFragment;

/** The launcher screen: it shows the My tab. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the earlier MyFragment itself, so
        // adding one again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MyFragment()).commit();
        }
    }
}
