// Stand-in for Kotlin's Reflection.renderLambdaToString: a lambda prints as the function interface it implements.
package app.reflect.compat;

import java.lang.reflect.Type;

public final class LambdaRenderer {
    public static String renderLambdaToString(Lambda<?> lambda) {
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String text = interfaces.length > 0 ? interfaces[0].toString() : lambda.getClass().getName();
        return text.startsWith("interface ") ? text.substring("interface ".length()) : text;
    }
}
