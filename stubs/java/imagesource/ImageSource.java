// Stand-in for com.github.dhaval2404:imagepicker's ImageProvider (no registry here serves that library).
package imagesource;

/**
 * Where the image picker takes the image from.
 */
public enum ImageSource {
    CAMERA,
    GALLERY
}
