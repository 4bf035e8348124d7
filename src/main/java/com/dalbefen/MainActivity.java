package com.dalbefen;

import android.app.Activity;

/**
 * The launcher screen; a tapped push notification opens it too.
 */
public class MainActivity extends Activity {
}
