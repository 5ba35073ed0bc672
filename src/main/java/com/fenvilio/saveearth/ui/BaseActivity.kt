package com.fenvilio.saveearth.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the older activities that have no other parent: an AppCompat activity.
 */
abstract class BaseActivity : AppCompatActivity()
