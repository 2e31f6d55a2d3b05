// Stand-in for the step-counter library (com.today.step.lib): not served by any registry reachable here.
// Told when the day's count starts again and whenever the count changes.
package com.today.step.lib;

public interface StepListener {
    void onStepsReset();

    void onStepChanged(int steps);
}
