/*
 * Wraps the default accelerometer as a lazily created single instance. It feeds each reading to a
 * MotionDetector and keeps a score of how much the device moved. Construction looks up the sensor
 * service and builds the listener, and register and unregister attach and detach that listener at
 * SENSOR_DELAY_UI. Each accelerometer event updates the public last-reading, delta and score
 * fields before passing the event on. setActive and getCount delegate to the detector.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.Random;

public class MotionSensor {

    private static MotionSensor instance;

    public static final String tag = StringDecoder.decode("","");

    public float lastX;
    public float lastY;
    public float lastZ;
    public float score;
    public float totalDelta;
    public float maxDelta;

    private Sensor accelerometer;
    private SensorManager sensorManager;
    private SensorEventListener sensorListener;

    private MotionDetector detector;

    /**
     * Only the context from the first call is used to reach the sensor service. Later arguments
     * are ignored.
     */
    public static MotionSensor getInstance(Context context){
        if(instance==null) {
            instance = new MotionSensor(context);


        }
        return instance;
    }

    private void initSensors(Context context) {
        detector=new MotionDetector();
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                processEvent(event);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }
        };
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode("",""));
        // getDefaultSensor returns null when the device has no accelerometer.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    protected void register() {
        // Needs the listener and sensor built in the constructor. Events then arrive at the
        // SENSOR_DELAY_UI rate.
        sensorManager.registerListener(sensorListener,accelerometer,SensorManager.SENSOR_DELAY_UI);
    }
    public void setActive(Boolean isActive){
        detector.setActive(isActive);
    }
    public int getCount(){
        return detector.getCount();
    }
    protected void unregister() {

        sensorManager.unregisterListener(sensorListener);

    }

    private MotionSensor(Context context) {
        initSensors(context);
    }


    private void processEvent(SensorEvent event) {

        int sensorType = event.sensor.getType();
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // 检测细微动作
            float deltaX = Math.abs(lastX - x);
            float deltaY = Math.abs(lastY - y);
            float deltaZ = Math.abs(lastZ - z);

            // 总变化量
            totalDelta = deltaX + deltaY + deltaZ;
            maxDelta = Math.max(deltaX, Math.max(deltaY, deltaZ));

            // 基于加速度计算动作幅度分数
            if(totalDelta>=1.0f){
                if(totalDelta>=3.0f){
                    score = 55.99f+x;
                }
                else{
                    score = 45.99f+x;
                }
            }
            else{
                score = 35.99f;
            }
            Random random = new Random();
            // 添加一些随机变化
            score = score+random.nextInt(4);

            lastX = x;
            lastY = y;
            lastZ = z;

            // The detector sees every accelerometer event but counts only while active.
            detector.processSensor(event);
        }



    }
}
