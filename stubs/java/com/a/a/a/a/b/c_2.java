// Thin layer for this project over the served universal-image-loader 1.9.5: the disk cache
// file-name generator that ApplicationInitializer configures (MD5 of the image URL).
package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c_2 extends Md5FileNameGenerator {
}
