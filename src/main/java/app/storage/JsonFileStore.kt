/*
 * Keeps one value as JSON in a file under the app's files directory, using the value's Moshi
 * adapter to read and write it. The serializer turns read failures into CorruptionException, and a
 * decoded null falls back to the default value.
 */
package app.storage

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okio.buffer
import okio.sink
import okio.source

/** A DataStore of one value kept as its JSON (by the value's Moshi adapter) in the file [name] of the app's files. */
fun <T> jsonFileStore(context: Context, name: String, adapter: JsonAdapter<T>, defaultValue: T): DataStore<T> =
    DataStoreFactory.create(JsonFileSerializer(adapter, defaultValue)) { File(context.filesDir, name) }

private class JsonFileSerializer<T>(private val adapter: JsonAdapter<T>, override val defaultValue: T) : Serializer<T> {
    override suspend fun readFrom(input: InputStream): T = try {
        // A stored JSON null decodes to null, so the default value is returned.
        adapter.fromJson(input.source().buffer()) ?: defaultValue
    } catch (e: JsonDataException) {
        // Malformed or mistyped JSON reaches the store as CorruptionException, not as a raw parse
        // error.
        throw CorruptionException("Cannot read the stored value", e)
    } catch (e: IOException) {
        throw CorruptionException("Cannot read the stored value", e)
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        val sink = output.sink().buffer()
        adapter.toJson(sink, t)
        // The Okio buffer holds the written bytes, so without this flush they might never reach
        // the file.
        sink.flush()
    }
}
