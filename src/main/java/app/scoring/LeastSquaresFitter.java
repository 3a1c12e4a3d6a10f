package app.scoring;

import java.util.Collection;

/**
 * Fit an object with least squares.
 *
 */
public abstract class LeastSquaresFitter {

    /**
     *
     * 最小二乘估算. 返回一个参数的数组, 表示每个最小化二乘法对应的参数
     * @param observations
     *            Observations used to estimate the least squares.
     * @return least squares estimate for the given {@code observations}
     */
    public double[] fit(Collection<Observation> observations) {
        // The Jacobian is built from the observations by the subclass, then solved by the default
        // solver unless createSolver is overridden.
        Solver solver = createSolver();
        Matrix2 matrix = buildJacobian(observations);

        return solver.solve(matrix).getSolution().toArray();
    }

    public abstract Matrix2 buildJacobian(Collection<Observation> observations);

    /**
     * 创建一个用于异构函数的求解器
     * @return
     */
    public Solver createSolver() {
        return new DefaultSolver();
    }

    /**
     * 维护值和co-variates的数组
     */
    public static class FitData {

        public final Model f;
        public final double[] value;

        /**
         * <p>创建一个新拟合
         *
         * @param f
         *            Model holding the co-variates.
         * @param observations
         *            Observations used to estimate the least squares.
         *
         *
         */
        public FitData(Model f, Collection<Observation> observations) {

            this.f = f;
            // Values are stored in the collection's iteration order. Rows of the value and
            // Jacobian functions follow this same order.
            this.value = new double[observations.size()];

            int idx = 0;
            for (Observation o : observations) {
                this.value[idx++] = o.getValue();
            }

        }

        /**
         * 创建一个新的值功能
         * @return new Value function
         */
        public ValueFunction createValueFunction() {
            return new ValueFunction() {
                @Override
                public double[] value(double[] point) {
                    double[] gx = new double[value.length];
                    for (int i = 0; i < gx.length; ++i) {
                        // Row i is the model evaluated at the i-th observed value with the current
                        // parameters.
                        gx[i] = f.value(value[i], point);
                    }
                    return gx;
                }
            };
        }

        /**
         * 构造新的Jacobian function
         * @return new Jacobian function
         * @see JacobianFunction
         * @see Model#gradient(double, double[])
         */
        public JacobianFunction createJacobianFunction() {
            return new JacobianFunction() {

                @Override
                public double[][] jacobian(double[] point) {

                    double[][] jacobian = new double[value.length][];

                    for (int i = 0; i < jacobian.length; ++i) {
                        jacobian[i] = f.gradient(value[i], point);
                    }

                    return jacobian;
                }
            };
        }

    }

}
