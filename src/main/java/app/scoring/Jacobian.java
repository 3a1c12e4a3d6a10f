/*
 * A state estimator contract: an implementation exposes its current state, its state dimension and
 * how many observations it covers. For a given state it returns a Prediction holding the expected
 * measurement, its weight, its covariance and the local Jacobian.
 */
package app.scoring;

public interface Jacobian extends Estimator<Jacobian.Prediction> {
	/**
	* Gets the state to predict observation for.
	* @return The current state.
	*/
	Vector getState();

	/**
	* Gets the predicted observation with it's uncertainty and additional information.
	* @param state The state to predict observation from.
	* @return Predicted observation.
	*/
	Prediction predict(Vector state);

	/**
	 * Gets the estimator state dimension.
	 * @return The dimension.
	 */
	int getDimension();

	/**
	 * Gets the total count of observations to predict.
	 * @return The total count.
	 */
	int getCount();

	/**
	 * Per-observation result of predict. getJacobian gives the derivative of the measurement with
	 * respect to the state, for linearized updates.
	 */
	interface Prediction {
		/**
		 * Gets the value of current measurement.
		 * @return The value.
		 */
		Vector getState();

		/**
		 * Gets the significance of the measurement.
		 * @return The weight.
		 */
		double getWeight();

		/**
		 * Gets the uncertainty (measurement covariance) of the measurement.
		 * @return The covariance.
		 */
		Vector getCovariance();

		/**
		 * Gets the local measurement function derivative.
		 * @return The Jacobian (as seen in Extended Kalman Filter theory).
		 */
		RealMatrix getJacobian();
	}
}
