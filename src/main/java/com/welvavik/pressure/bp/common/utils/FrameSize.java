/*
 * Immutable holder for a frame's width, height and rotation that can only be built through the
 * nested builder, because the constructor is private. Builder fields left unset stay 0, so build()
 * on a fresh builder gives a 0x0 frame with rotation 0.
 */
package com.welvavik.pressure.bp.common.utils;

public class FrameSize {

    // Width and height of the frame.
    private final int width;
    private final int height;

    private final int rotation;

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getWidth() {
        return width;
    }

    private FrameSize(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /**
     * Each setter returns the builder so calls chain, e.g. setWidth(640).setHeight(480).build().
     * The builder keeps its values, so every later build() call returns a new frame with the same
     * values.
     */
    public static class FrameSizeBuilder {
        private int width;
        private int height;
        private int rotation;

        public FrameSize build() {
            return new FrameSize(width, height, rotation);
        }

        public FrameSizeBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public FrameSizeBuilder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public FrameSizeBuilder setWidth(int width) {
            this.width = width;
            return this;
        }
    }
}
