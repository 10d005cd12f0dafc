package com.ft.jpmc.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

   /**
    * -1 means no tab chosen yet; valid tabs are TAB_TOKEN and TAB_SETTING.
    */
   var tabIndex:MutableLiveData<Int> = MutableLiveData(-1)
}
