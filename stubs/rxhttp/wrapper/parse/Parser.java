package rxhttp.wrapper.parse;

/** Stand-in for RxHttp's parser: turns a response body into T. */
public interface Parser<T> {
    T onParse(String body);
}
