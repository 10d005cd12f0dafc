/*
 * Common AppCompat superclass that the app's activities extend; it adds no behaviour.
 */
package com.ft.jpmc.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
