package app.storage

import androidx.documentfile.provider.DocumentFile

/** The child folder [name], created when missing; null when it can't be made. */
fun DocumentFile.childFolder(name: String): DocumentFile? = findFile(name) ?: createDirectory(name)
