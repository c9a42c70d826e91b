// Stand-in for the outside simulation library (served by no registry): the screen recorder, which
// is not rebuilt here. It records nothing.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
