// Stand-in for the host framework's control provider (content://com.combosdk.framework.control),
// an outside program: it answers the log switch value that it was given, nothing more.
package stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

class ControlProvider(private val comboLog: String?) : ContentProvider() {

    override fun onCreate() = true

    /** One row whose column combo_log holds the switch value, or no row when none was given. */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor = MatrixCursor(arrayOf("combo_log")).apply { comboLog?.let { addRow(arrayOf(it)) } }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
