/*
 * Describes one backup found either in a local folder, by Uri, or on a server, by URL, along with
 * its type, name, date and size. It implements value equality and hashing over all six fields. In
 * the shown loaders, type 1 marks files from the Backups folder and type 2 files from AutoBackups.
 */
package app.backuprestore;

import android.net.Uri;

import intrinsics.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

/**
 * 备份文件
 */
public final class BackupFile {
    public final int backupFileType;
    /**
     * Set for local files and null for the remote entries that the shown loaders do not create.
     */
    public final Uri uri;
    /**
     * RestoreDatabaseJob requires this field and returns false when it is null.
     */
    public final String url;
    public final String fileName;
    public final long date;
    public final long size;

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a factor of 31. A null uri or url counts as
        // 0, so two entries that differ only in which of these is null still hash alike.
        int typeHash = Integer.hashCode(this.backupFileType) * 31;
        Uri uri = this.uri;
        int result = (typeHash + (uri == null ? 0 : uri.hashCode())) * 31;
        String str = this.url;
        int urlHash = (result + (str != null ? str.hashCode() : 0)) * 31;
        int nameHash = (urlHash + this.fileName.hashCode()) * 31;
        int dateHash = DataClassSupport.addLongHash(this.date, nameHash, 31);
        return Long.hashCode(this.size) + dateHash;
    }

    @Override
    public final String toString() {
        int type = this.backupFileType;
        Uri uri = this.uri;
        String url = this.url;
        String fileName = this.fileName;
        long date = this.date;
        long size = this.size;
        // A type of 0 is printed as null. Every other value is printed as its number.
        return new StringBuilder("BackupFile(backupFileType=").append(type == 0 ? "null" : String.valueOf(type)).append(", uri=")
                .append(uri).append(", url=").append(url).append(", fileName=").append(fileName).append(", date=").append(date)
                .append(", size=").append(size).append(")").toString();
    }

    public BackupFile(int backupFileType, Uri uri, String url, String fileName, long date, long size) {
        // The type is checked before any field is assigned.
        DataClassSupport.checkEnumParameter(backupFileType, "backupFileType");
        this.backupFileType = backupFileType;
        this.uri = uri;
        this.url = url;
        this.fileName = fileName;
        this.date = date;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupFile)) {
            return false;
        }
        BackupFile backupFile = (BackupFile) other;
        if (this.backupFileType != backupFile.backupFileType) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two entries without a uri can still
        // match.
        if (!Intrinsics.areEqual(this.uri, backupFile.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, backupFile.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.fileName, backupFile.fileName) && this.date == backupFile.date && this.size == backupFile.size;
    }

}
