// Replacement for the image-loading library: an animation from the old image to the new one.
// This loader has none, and hands targets null.
package imageload;

public interface ResourceTransition<R> {
}
