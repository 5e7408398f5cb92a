/*
 * Actions a shared folder can allow on its files.
 */
package de.solneno.sn.config.modules.system.files;

public enum SharedFolderPermission {
    DOWNLOAD_FILES, DELETE_FILES, UPLOAD_FILES
}
