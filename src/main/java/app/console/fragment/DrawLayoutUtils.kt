package app.console.fragment

import android.content.DialogInterface
import android.widget.EditText

/** The name prompt's confirm button: a name typed in is kept, and the console status opens. */
internal class DrawLayoutUtils(private val task: NamePromptTask, private val nameInput: EditText) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (nameInput.text.isNullOrEmpty()) return
        task.store.encode(task.storeKey, true)
        task.showStatusDialog()
    }
}
