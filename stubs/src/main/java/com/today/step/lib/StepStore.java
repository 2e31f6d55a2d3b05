// Stand-in for the step-counter library (com.today.step.lib): not served by any registry reachable here.
// The place that keeps the counts; the app's StepCounter only names the type.
package com.today.step.lib;

public class StepStore {
}
