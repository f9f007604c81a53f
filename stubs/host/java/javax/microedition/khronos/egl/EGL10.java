package javax.microedition.khronos.egl;

/**
 * Stand-in for the device's EGL10 (android-all's builds native EGL objects): the members that libGDX's
 * AndroidGraphics reaches here. It sits ahead of android-all on the test class path.
 */
public interface EGL10 extends EGL {
	Object EGL_DEFAULT_DISPLAY = null;

	EGLDisplay eglGetDisplay(Object native_display);

	EGLContext eglGetCurrentContext();

	boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value);
}
