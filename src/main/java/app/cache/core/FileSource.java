package app.cache.core;

import bi.cn.cm.dk.w.cg.cm_2;

import java.io.File;

/**
 * Adds no state or behaviour; the file goes straight to the superclass constructor.
 */
public class FileSource extends cm_2<File> {
    public FileSource(File resource) {
        super(resource);
    }
}
