package chat.tasks

import androidx.lifecycle.lifecycleScope
import common.TimeUtils
import java.io.File
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Copies the picked media to a file of its own (named like its source) and notes how long the copy took. */
fun prepareMediaFile(fileRef: Ref.ObjectRef<File?>, stream: InputStream, sourcePath: String?, durationRef: Ref.LongRef) {
    val file = File.createTempFile("media", "-" + File(sourcePath ?: "file").name)
    stream.use { input -> file.outputStream().use { input.copyTo(it) } }
    fileRef.element = file
    durationRef.element = TimeUtils.currentTime() - durationRef.element
}

/** Shows the picked media's preview on the screen's main-thread scope. */
fun ChatFragment.showMediaPreview(mimeType: String?, stream: InputStream, sourcePath: String?) =
    lifecycleScope.launch { MediaPreviewTask(this@showMediaPreview, mimeType, stream, sourcePath, 0L).run(this) }
