/*
 * Starts AppActivity and makes the calls from the calls system property. JobsTest uses calls as
 * well. calls parses "name,arg,...;name,..." and invokes each public AndroidInterface method with
 * a matching name and argument count statically, converting arguments by parameter type. It prints
 * each call and returns the results joined by spaces.
 */
package org.cocos2dx.lua;

import android.os.Looper;

import java.lang.reflect.Method;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static org.robolectric.Shadows.shadowOf;

/** Plays the engine's part: starts the app, then makes the calls in -Dcalls on AndroidInterface as Lua does. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		Robolectric.buildActivity(AppActivity.class).setup();
		calls(System.getProperty("calls", ""));
	}

	static String calls(String calls) {
		StringJoiner results = new StringJoiner(" ");
		for (String call : calls.split(";")) {
			// Limit -1 keeps trailing empty parts, so "vivo_login,,7" yields three parts and
			// passes an empty string. No argument can contain a comma or a semicolon.
			String[] parts = call.split(",", -1);
			for (Method method : AndroidInterface.class.getMethods()) {
				Class<?>[] types = method.getParameterTypes();
				// The loop does not stop at the first match, so every overload with this name and
				// count runs. An unknown name runs nothing and adds no result.
				if (method.getName().equals(parts[0]) && types.length == parts.length - 1) {
					Object[] args = new Object[types.length];
					for (int i = 0; i < args.length; i++) {
						String arg = parts[i + 1];
						// Only int and boolean parameters are converted. A bad int throws
						// NumberFormatException, and any text other than "true" gives false.
						args[i] = types[i] == int.class ? Integer.valueOf(arg) : types[i] == boolean.class ? Boolean.valueOf(arg) : (Object) arg;
					}
					Object result;
					try {
						result = method.invoke(null, args);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
					System.out.println(parts[0] + Arrays.toString(args).replace('[', '(').replace(']', ')') + " = " + result);
					// A void method contributes "null".
					results.add(String.valueOf(result));
					// Running the main looper's queue lets posted messages, such as those from
					// sendToHandler, take effect before the next call.
					shadowOf(Looper.getMainLooper()).idle();
				}
			}
		}
		return results.toString();
	}
}
