/* Stand-in for Minecraft (host game, not served): MatrixStack, here only the translation. */
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<double[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new double[3]);
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22909() {
        stack.pop();
    }

    /**
     * Adds raw offsets; Minecraft multiplies into the full matrix.
     */
    public void method_46416(float x, float y, float z) {
        double[] top = stack.peek();
        top[0] += x;
        top[1] += y;
        top[2] += z;
    }

    public double[] translation() {
        return stack.peek();
    }
}
