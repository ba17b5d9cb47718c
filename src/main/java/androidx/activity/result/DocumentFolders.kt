package androidx.activity.result

import androidx.documentfile.provider.DocumentFile

/** The child folder [name], created when missing; null when it can't be made. */
fun DocumentFile.y(name: String): DocumentFile? = findFile(name) ?: createDirectory(name)
