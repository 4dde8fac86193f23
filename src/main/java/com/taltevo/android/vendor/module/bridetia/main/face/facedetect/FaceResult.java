package com.taltevo.android.vendor.module.bridetia.main.face.facedetect;

import android.graphics.PointF;

/** One detected face: its id, the point between the eyes, the eye distance, confidence and pose. */
public class FaceResult {

    private final PointF midEye = new PointF();
    private int id;
    private float eyeDist;
    private float confidence;
    private float pose;
    private long time;

    public void set(int id, PointF midEye, float eyeDist, float confidence, float pose, long time) {
        // getMidPoint takes the same lock, so it copies a midEye written by one whole set call.
        synchronized (this) {
            this.id = id;
            // Copies the values, so the caller may reuse its PointF.
            this.midEye.set(midEye);
            this.eyeDist = eyeDist;
            this.confidence = confidence;
            this.pose = pose;
            this.time = time;
        }
    }

    public void setFace(int id, PointF midEye, float eyeDist, float confidence, float pose, long time) {
        set(id, midEye, eyeDist, confidence, pose, time);
    }

    public void clear() {
        set(0, new PointF(0.0f, 0.0f), 0.0f, 0.4f, 0.0f, System.currentTimeMillis());
    }

    public float eyesDistance() {
        return eyeDist;
    }

    public void getMidPoint(PointF point) {
        synchronized (this) {
            point.set(midEye);
        }
    }

    /**
     * Returns the live point, not a copy. getMidPoint copies it under the lock.
     */
    public PointF getMidEye() {
        return midEye;
    }

    public float getConfidence() {
        return confidence;
    }

    public float getPose() {
        return pose;
    }

    public long getTime() {
        return time;
    }

    public int getId() {
        return id;
    }
}
