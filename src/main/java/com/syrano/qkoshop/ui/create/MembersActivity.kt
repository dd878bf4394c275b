package com.syrano.qkoshop.ui.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Picks the custom audience of a post (started by PostFragment with request code 1001). The user
 * enters member ids, one per line or separated by commas; Done returns them as the "members"
 * string list with RESULT_OK, back leaves with RESULT_CANCELED.
 */
class MembersActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Select Members"

        val membersInput = EditText(this).apply {
            hint = "Member ids, one per line"
            minLines = 4
        }
        val doneButton = Button(this).apply { text = "Done" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(membersInput, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(doneButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

        doneButton.setOnClickListener {
            val members = ArrayList(
                membersInput.text.split(',', '\n').map { it.trim() }.filter { it.isNotEmpty() }.distinct()
            )
            if (members.isEmpty()) {
                membersInput.error = "Enter at least 1 member"
            } else {
                setResult(Activity.RESULT_OK, Intent(intent.action).putStringArrayListExtra("members", members))
                finish()
            }
        }
    }
}
