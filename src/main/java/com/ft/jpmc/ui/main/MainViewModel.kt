package com.ft.jpmc.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

   /**
    * -1 means no tab chosen yet; 0 is the token tab and 1 the settings tab.
    */
   var tabIndex:MutableLiveData<Int> = MutableLiveData(-1)
}
