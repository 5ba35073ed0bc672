package com.fenvilio.saveearth

import dagger.hilt.android.HiltAndroidApp

// Necessity for hilt to initialize and provide application level dependencies.
// All other hilt modules are added automatically to the hilt graph
@HiltAndroidApp
class EnvApplication : Hilt_EnvApplication()
