package com.ft.iot.iam.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

/**
 * To disable or enable button status according to the status of edit texts in realtime
 */
class EnabledStateWatcher : TextWatcher {
    private val button: Button
    private val editTexts: List<EditText>

    constructor(button: Button, editTexts: List<EditText>) {
        this.button = button
        this.editTexts = editTexts
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Rechecks all fields on each change, not just the edited one, so clearing any field disables
     * the button.
     */
    override fun afterTextChanged(s: Editable?) {
        //emptyCount : to calculate how many edit text is empty
        var emptyCount = 0

        // The button is enabled only when every listed field is non-empty; an empty list leaves it
        // enabled.
        editTexts.forEach {
            if (it.text.isEmpty()) {
                emptyCount++
            }
        }
        button.isEnabled = emptyCount == 0
    }
}
