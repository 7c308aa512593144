package com.brasarix.androidclient.ui.now.bubble;

import android.content.Context;
import android.graphics.PointF;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.ui.util.UIViewBox2D;
import com.brasarix.models.Device;
import com.brasarix.theme.legacy.ThemeManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Box2D world behind the bubble view: one circle body per shown device, pulled toward the
 * world center on every step so the bubbles gather there, each sized by its device's watts. A
 * dragged bubble follows the finger through a mouse joint; a locked (selected) bubble is held at
 * the center at the size it was locked with. Positions are in meters; the world center and bubble
 * sizes are in view units.
 */
class BubblePhysicsEngine {
    private static final float TIME_STEP = 1f / 60f;
    private static final int VELOCITY_ITERATIONS = 6;
    private static final int POSITION_ITERATIONS = 2;
    // Pull toward the center per meter of distance, per unit of mass.
    private static final float CENTER_PULL = 20f;
    // Bubble diameter in dp per square root of a watt, so a bubble's area follows its watts and a
    // bubble of the summed watts is about as large as the whole group.
    private static final float DP_PER_SQRT_WATT = 4.5f;
    private static final int MIN_BUBBLE_WATTS = 25;
    private static final float JOINT_FORCE_PER_MASS = 1000f;
    // New bubbles start within this share of the smaller view side around the center.
    private static final float START_SPREAD = 0.2f;

    private final Context mContext;
    private final DeviceRepository mDeviceRepository;
    private final Map<String, Bubble> mBubbles = new LinkedHashMap<>();
    private final Map<String, MouseJoint> mLockJoints = new HashMap<>();
    private final PointF mWorldCenter = new PointF();
    private final SpringSystem mSpringSystem = SpringSystem.create();
    private final Random mRandom = new Random();
    private World mWorld;
    private Body mGroundBody;
    private float mStartSpread;

    BubblePhysicsEngine(Context context, DeviceRepository deviceRepository) {
        mContext = context;
        mDeviceRepository = deviceRepository;
    }

    /**
     * Builds a new, empty world for a view of the given size. Bubbles come back with the next
     * realtime update.
     */
    void create(int viewHeight, int viewWidth) {
        destroyWorld();
        mWorldCenter.set(viewWidth / 2f, viewHeight / 2f);
        mStartSpread = Math.min(viewWidth, viewHeight) * START_SPREAD;
        mWorld = new World(new Vector2(0f, 0f), true);
        mGroundBody = mWorld.createBody(new BodyDef());
    }

    void destroyWorld() {
        destroyAllBubbles();
        if (mWorld != null) {
            mWorld.dispose();
            mWorld = null;
            mGroundBody = null;
        }
    }

    void destroyAllBubbles() {
        for (String key : mBubbles.keySet().toArray(new String[0])) {
            destroyBubble(key);
        }
    }

    PointF getWorldCenter() {
        return mWorldCenter;
    }

    Map<String, Bubble> getBubbles() {
        return mBubbles;
    }

    boolean hasBubble(String id) {
        return mBubbles.containsKey(id);
    }

    /**
     * The diameter in dp of a bubble for the given watts.
     */
    float sizeForBubbleValue(int value) {
        return DP_PER_SQRT_WATT * (float) Math.sqrt(Math.max(value, MIN_BUBBLE_WATTS));
    }

    /**
     * Adds a bubble for the device near the center. Without a world (before the view is laid
     * out) nothing is added.
     */
    void addBubble(Device device) {
        if (mWorld == null || device.getId() == null) {
            return;
        }
        PointF position = new PointF(
                mWorldCenter.x + (mRandom.nextFloat() * 2 - 1) * mStartSpread,
                mWorldCenter.y + (mRandom.nextFloat() * 2 - 1) * mStartSpread);
        Double watts = mDeviceRepository.getDeviceWatts(device);
        float radius = sizeForBubbleValue(watts == null ? 0 : watts.intValue()) / 2;
        Spring spring = mSpringSystem.createSpring();
        spring.setCurrentValue(radius, true);
        Bubble bubble = new Bubble(mContext, mWorld, position, radius, ThemeManager.INSTANCE.themeColor(), spring);
        bubble.updateBubble(device);
        bubble.setLastSize(radius);
        mBubbles.put(device.getId(), bubble);
    }

    void updateBubble(Device device) {
        Bubble bubble = mBubbles.get(device.getId());
        if (bubble != null) {
            bubble.updateBubble(device);
        }
    }

    /**
     * Removes every bubble whose id is not in the given ids to keep.
     */
    void removeBubble(Collection<String> idsToKeep) {
        Iterator<String> keys = mBubbles.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!idsToKeep.contains(key)) {
                destroyBodyOf(key, mBubbles.get(key));
                keys.remove();
            }
        }
    }

    /**
     * Pulls every bubble toward the center, moves its size toward the size for its watts (or the
     * locked size) and advances the world one step.
     */
    void update() {
        if (mWorld == null) {
            return;
        }
        Vector2 center = new Vector2(UIViewBox2D.dpToMeters(mWorldCenter.x), UIViewBox2D.dpToMeters(mWorldCenter.y));
        for (Bubble bubble : mBubbles.values()) {
            Body body = bubble.getBody();
            if (bubble.getMouseJoint() == null && !bubble.isLocked()) {
                Vector2 pull = center.cpy().sub(body.getPosition()).scl(CENTER_PULL * body.getMass());
                body.applyForceToCenter(pull, true);
            }
            if (!bubble.isLocked()) {
                bubble.setLastSize(sizeForBubbleValue((int) bubble.getValue()) / 2);
            }
            Spring spring = bubble.getSpring();
            spring.setEndValue(bubble.getLastSize());
            bubble.setRadius((float) spring.getCurrentValue());
        }
        mWorld.step(TIME_STEP, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
    }

    /**
     * Holds the bubble at the center with the given radius (dp) until it is unlocked.
     */
    void lockObjectWithId(String key, float radius) {
        Bubble bubble = mBubbles.get(key);
        if (bubble == null || mWorld == null) {
            return;
        }
        if (!bubble.isLocked()) {
            bubble.setUnlockSize(bubble.getLastSize());
        }
        bubble.setLocked(true);
        bubble.setLastSize(radius);
        if (!mLockJoints.containsKey(key)) {
            Vector2 center = new Vector2(UIViewBox2D.dpToMeters(mWorldCenter.x), UIViewBox2D.dpToMeters(mWorldCenter.y));
            MouseJoint joint = createJoint(bubble.getBody());
            joint.setTarget(center);
            mLockJoints.put(key, joint);
        }
    }

    void unlockObjectWithId(String key) {
        Bubble bubble = mBubbles.get(key);
        MouseJoint joint = mLockJoints.remove(key);
        if (joint != null && mWorld != null) {
            mWorld.destroyJoint(joint);
        }
        if (bubble != null && bubble.isLocked()) {
            bubble.setLocked(false);
            bubble.setLastSize(bubble.getUnlockSize());
        }
    }

    void startMoveObjectWithId(String key) {
        Bubble bubble = mBubbles.get(key);
        if (bubble == null || mWorld == null || bubble.getMouseJoint() != null) {
            return;
        }
        bubble.setMouseJoint(createJoint(bubble.getBody()));
    }

    /**
     * Moves the dragged bubble's joint target to the touch point, in meters.
     */
    void continueMoveObjectWithId(String key, Vector2 target) {
        Bubble bubble = mBubbles.get(key);
        if (bubble != null && bubble.getMouseJoint() != null) {
            bubble.getMouseJoint().setTarget(target);
        }
    }

    void endMoveObjectWithId(String key) {
        Bubble bubble = mBubbles.get(key);
        if (bubble != null && bubble.getMouseJoint() != null) {
            if (mWorld != null) {
                mWorld.destroyJoint(bubble.getMouseJoint());
            }
            bubble.setMouseJoint(null);
        }
    }

    private MouseJoint createJoint(Body body) {
        MouseJointDef def = new MouseJointDef();
        def.bodyA = mGroundBody;
        def.bodyB = body;
        def.collideConnected = true;
        def.target.set(body.getPosition());
        def.maxForce = JOINT_FORCE_PER_MASS * body.getMass();
        body.setAwake(true);
        return (MouseJoint) mWorld.createJoint(def);
    }

    private void destroyBubble(String key) {
        destroyBodyOf(key, mBubbles.remove(key));
    }

    /**
     * Destroying the body also destroys its joints, so the bubble and lock references to them are
     * dropped first.
     */
    private void destroyBodyOf(String key, Bubble bubble) {
        mLockJoints.remove(key);
        if (bubble == null) {
            return;
        }
        bubble.setMouseJoint(null);
        bubble.getSpring().destroy();
        if (mWorld != null) {
            mWorld.destroyBody(bubble.getBody());
        }
    }
}
