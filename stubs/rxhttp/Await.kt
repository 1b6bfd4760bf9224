package rxhttp

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

/*
 * Stand-in for RxHttp's coroutine API (rxhttp is not served): the request goes out on the IO
 * dispatcher and the body is parsed with Gson, as RxHttp's default converter does.
 */

/** A request whose result [await] fetches. */
class Await<T>(private val block: suspend () -> T) {
    suspend fun await(): T = block()
}

suspend fun <T> Await<T>.await(): T = this.await()

/** Sends the request off the main thread and returns the body as text. */
suspend fun RxHttp.awaitString(): String = withContext(Dispatchers.IO) { execute() }

inline fun <reified T> RxHttp.toClass(): Await<T> {
    val type = object : TypeToken<T>() {}.type
    return Await { RxHttpGson.parse<T>(awaitString(), type) }
}

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = Await { parser.onParse(awaitString()) }

/** Awaits the result; a failure (network, parse) comes back in the Result instead of being thrown. */
suspend fun <T> Await<T>.awaitResult(onSuccess: (T) -> Unit): Result<T> = runCatching { await() }.onSuccess(onSuccess)

suspend inline fun <reified T> RxHttp.awaitResult(noinline onSuccess: (T) -> Unit): Result<T> =
    toClass<T>().awaitResult(onSuccess)

/** Gson as RxHttp sets it up: a String target takes the raw text, and "" reads as 0 for numbers. */
object RxHttpGson {
    private val lenientString = object : TypeAdapter<String>() {
        override fun write(out: JsonWriter, value: String?) {
            out.value(value)
        }

        override fun read(reader: JsonReader): String? = when (reader.peek()) {
            JsonToken.NULL -> null.also { reader.nextNull() }
            JsonToken.STRING, JsonToken.NUMBER -> reader.nextString()
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            else -> JsonParser.parseReader(reader).toString()
        }
    }

    private fun <N : Number> number(convert: (String) -> N) = object : TypeAdapter<N>() {
        override fun write(out: JsonWriter, value: N?) {
            out.value(value)
        }

        override fun read(reader: JsonReader): N? = when (reader.peek()) {
            JsonToken.NULL -> null.also { reader.nextNull() }
            else -> reader.nextString().let { if (it.isEmpty()) convert("0") else convert(it) }
        }
    }

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(String::class.java, lenientString)
        .registerTypeAdapter(Int::class.javaObjectType, number { it.toDouble().toInt() })
        .registerTypeAdapter(Int::class.javaPrimitiveType, number { it.toDouble().toInt() })
        .registerTypeAdapter(Long::class.javaObjectType, number { it.toDouble().toLong() })
        .registerTypeAdapter(Long::class.javaPrimitiveType, number { it.toDouble().toLong() })
        .registerTypeAdapter(Double::class.javaObjectType, number { it.toDouble() })
        .registerTypeAdapter(Double::class.javaPrimitiveType, number { it.toDouble() })
        .registerTypeAdapter(Float::class.javaObjectType, number { it.toFloat() })
        .registerTypeAdapter(Float::class.javaPrimitiveType, number { it.toFloat() })
        .create()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> parse(body: String, type: Type): T =
        if (type == String::class.java) body as T else gson.fromJson<T>(body, type)
}
