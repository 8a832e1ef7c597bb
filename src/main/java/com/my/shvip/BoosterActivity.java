/*
 * Declares a screen with no code of its own beyond AppCompatActivity.
 */
package com.my.shvip;

import androidx.appcompat.app.AppCompatActivity;

public class BoosterActivity extends AppCompatActivity {
}
