package de.symetix.mappecc.client.android.feature.customer.telvira.models

import android.net.Uri
import java.io.File

/**
 * @param uri the uri of the selected Image
 * @param isCameraAction whether the picture has been taken with the camera
 * @param compressedImageFile the compressed Image file; this is a var so it can be set later on
 */

data class ThumbnailModel(val uri: Uri?, val isCameraAction: Boolean = false, var compressedImageFile: File? = null)
