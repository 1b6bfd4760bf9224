package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import rxhttp.RxHttpGson;

/**
 * Stand-in for RxHttp's SimpleParser: parses the body with Gson into the type that the subclass
 * names as its generic argument ({@code class X : SimpleParser<Code<Y>>()}).
 */
public class SimpleParser<T> implements Parser<T> {
    private final Type type;

    protected SimpleParser() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public SimpleParser(Type type) {
        this.type = type;
    }

    @Override
    public T onParse(String body) {
        return RxHttpGson.parse(body, type);
    }
}
