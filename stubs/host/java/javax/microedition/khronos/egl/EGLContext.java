package javax.microedition.khronos.egl;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the device's EGL (android-all's calls native code that does not run here): getEGL hands
 * out an EGL10 that answers false, 0 or null, which is all libGDX's AndroidGraphics asks of it.
 * It sits ahead of android-all on the test class path.
 */
public abstract class EGLContext {
	private static final EGL EGL = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class},
		(proxy, method, args) -> method.getReturnType().isPrimitive() && method.getReturnType() != void.class
			? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null);

	public static EGL getEGL() {
		return EGL;
	}
}
