package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import unnamed.Pipeline;

/** Stand-in for Glide's ParcelFileDescriptorRewinder: seeks the descriptor back to its start. */
public final class ParcelFileDescriptorRewinder implements Pipeline {
    private final ParcelFileDescriptor descriptor;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public void stop() {
    }

    @Override
    public Object getOutput() {
        try {
            Os.lseek(this.descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            // A seek failure throws IllegalStateException here; Glide wraps it in an IOException.
            throw new IllegalStateException(e);
        }
        return this.descriptor;
    }
}
