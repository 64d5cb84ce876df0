/*
 * Activity whose creation, after the framework's own setup, only hands itself to
 * SplashDialog.init.
 */
package com.calvitor.cbn.dinosaurs;

import android.app.Activity;
import android.os.Bundle;

import com.SplashDialog;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashDialog.init(this);
    }
}
