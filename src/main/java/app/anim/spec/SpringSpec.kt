/*
 * Drives a spring animation with one SpringPhysics object that all calls on an instance share.
 * getValue and getVelocity set its finalPosition to the target, advance it by the play time in
 * whole milliseconds, and unpack position or velocity from the Long it returns. getDurationNanos
 * does not step the physics. It reads stiffness and damping back from it and solves the spring
 * equation for when the displacement, measured in valueScale units, settles within one unit of
 * rest.
 */
package app.anim.spec

class SpringSpec(
    dampingRatio: Float,
    stiffness: Float,
    private val valueScale: Float
) : ServiceOwner {

    /**
     * The physics starts with stiffness 50 (frequency √50) and damping 1. The constructor
     * arguments then replace these values.
     */
    private val physics = SpringPhysics().also { spring ->
        spring.finalPosition = 1.0f
        spring.naturalFrequency = Math.sqrt(50.0)
        spring.dampingRatio = 1.0f
        // A negative ratio throws before the damping ratio is changed. Zero is accepted and makes
        // getDurationNanos report its maximum.
        if (dampingRatio < 0.0f) {
            throwIllegalArgumentException("Damping ratio must be non-negative")
        }
        spring.dampingRatio = dampingRatio
        // the stiffness in place before the new value is the one that gets checked
        val currentFrequency = spring.naturalFrequency
        if ((currentFrequency * currentFrequency).toFloat() <= 0.0f) {
            throwIllegalArgumentException("Spring stiffness constant must be positive.")
        }
        // Stiffness is stored as its square root, so a stiffness of 400 gives a naturalFrequency
        // of 20.
        spring.naturalFrequency = Math.sqrt(stiffness.toDouble())
    }

    override fun getValue(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division drops the remainder, so 16_999_999 ns becomes 16 ms.
        val playTimeMillis = playTimeNanos / 1_000_000L
        physics.finalPosition = targetValue
        val output = physics.updateValues(
            initialValue,
            initialVelocity,
            playTimeMillis
        )
        // the position is packed into the upper 32 bits
        return Float.fromBits((output shr 32).toInt())
    }

    override fun getDurationNanos(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long {
        val spring = physics
        val naturalFreq = spring.naturalFrequency
        val stiffness = (naturalFreq * naturalFreq).toFloat()
        val dampingRatio = spring.dampingRatio
        val scale = valueScale
        // Dividing by valueScale makes the settle threshold of 1.0 one valueScale unit. Moving
        // from 100 to 0 with a valueScale of 0.5 gives a scaledValue of 200.
        val scaledValue = (initialValue - targetValue) / scale
        val scaledVelocity = initialVelocity / scale
        val durationMillis: Long
        if (dampingRatio == 0.0f) {
            // An undamped spring never settles. Dividing Long.MAX_VALUE by one million stops the
            // final conversion to nanoseconds from overflowing.
            durationMillis = Long.MAX_VALUE / 1_000_000L
        } else {
            val stiffnessValue = stiffness.toDouble()
            val damping = dampingRatio.toDouble()
            var velocity = scaledVelocity.toDouble()
            val value0 = scaledValue.toDouble()
            // settling threshold; its sign flips when the curve crosses over
            var delta = 1.0
            // eigenA and eigenB are the roots of r² + dampingFactor·r + stiffness = 0. With
            // stiffness 400 and damping 0.5, the discriminant is 400 − 1600 = −1200. Both roots
            // then have real part −10, and imagPartOfEigen is about 17.32.
            val dampingFactor = damping * 2.0 * Math.sqrt(stiffnessValue)
            val discriminant = dampingFactor * dampingFactor - stiffnessValue * 4.0
            val sqrtDelta = if (discriminant < 0.0) 0.0 else Math.sqrt(discriminant)
            val complexPart = if (discriminant < 0.0) Math.sqrt(Math.abs(discriminant)) else 0.0
            val eigenA = (-dampingFactor + sqrtDelta) * 0.5
            val imagPartOfEigen = complexPart * 0.5
            val eigenB = (-dampingFactor - sqrtDelta) * 0.5

            if (value0 == 0.0 && velocity == 0.0) {
                durationMillis = 0L
            } else {
                // Flipping a negative displacement together with its velocity lets every branch
                // work with absValue.
                if (value0 < 0.0) {
                    velocity = -velocity
                }
                val absValue = Math.abs(value0)
                var change = Double.MAX_VALUE
                var timeGuess: Double

                if (damping > 1.0) {
                    val eigenDiff = eigenA - eigenB
                    // These coefficients satisfy x(0) = absValue and x'(0) = velocity, where x(t)
                    // = coef1·e^(eigenA·t) + coef2·e^(eigenB·t).
                    val coef2 = (eigenA * absValue - velocity) / eigenDiff
                    val coef1 = absValue - coef2
                    timeGuess = Math.log(Math.abs(delta / coef1)) / eigenA
                    val time2 = Math.log(Math.abs(delta / coef2)) / eigenB
                    if ((timeGuess.toRawBits() and Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((time2.toRawBits() and Long.MAX_VALUE) < 9218868437227405312L) {
                            timeGuess = Math.max(timeGuess, time2)
                        }
                    } else {
                        timeGuess = time2
                    }
                    val coef1Rate = coef1 * eigenA
                    // inflection is where x'(t) = 0, the extremum of x. If there is none at
                    // positive time, delta becomes −1 and the search looks for x = +1 instead of
                    // −1.
                    val inflection = Math.log(coef1Rate / (-coef2 * eigenB)) / (eigenB - eigenA)
                    if (inflection.isNaN() || inflection <= 0.0) {
                        delta = -delta
                    } else if (inflection > 0.0 &&
                        -(Math.exp(inflection * eigenB) * coef2 + Math.exp(eigenA * inflection) * coef1) < delta
                    ) {
                        delta = -delta
                        timeGuess = if (coef2 > 0.0 && coef1 < 0.0) 0.0 else timeGuess
                    } else {
                        // An overshoot deeper than one unit is searched from the point where
                        // x''(t) = 0.
                        timeGuess = Math.log(-(coef2 * eigenB * eigenB) / (coef1Rate * eigenA)) / eigenDiff
                    }
                    val coef2Rate = coef2 * eigenB
                    // Newton's step divides by x'(t), so it is skipped when that slope is already
                    // below 0.0001.
                    if (!(Math.abs(Math.exp(eigenB * timeGuess) * coef2Rate + Math.exp(eigenA * timeGuess) * coef1Rate) < 0.0001)) {
                        var iter = 0
                        // Newton's method on x(t) + delta = 0 stops once a step moves by at most
                        // 0.001 s, or after 100 steps.
                        while (change > 0.001 && iter < 100) {
                            iter++
                            val exponentA = eigenA * timeGuess
                            val exponentB = eigenB * timeGuess
                            val offset = Math.exp(exponentB) * coef2 + Math.exp(exponentA) * coef1 + delta
                            val next = timeGuess - offset / (Math.exp(exponentB) * coef2Rate + Math.exp(exponentA) * coef1Rate)
                            change = Math.abs(timeGuess - next)
                            timeGuess = next
                        }
                    }
                } else if (damping < 1.0) {
                    val coef = (velocity - eigenA * absValue) / imagPartOfEigen
                    // The oscillation stays inside an envelope of amplitude √(coef² + absValue²)
                    // that decays as e^(eigenA·t). For stiffness 400, damping 0.5, absValue 100
                    // and no velocity, the envelope falls to 1 after about ln(115.5)/10 ≈ 0.475 s.
                    timeGuess = Math.log(delta / Math.sqrt(coef * coef + absValue * absValue)) / eigenA
                } else {
                    // For critical damping, x(t) = (absValue + remainder·t)·e^(eigenA·t).
                    val rate = eigenA * absValue
                    val remainder = velocity - rate
                    timeGuess = Math.log(Math.abs(delta / absValue)) / eigenA
                    val logTerm = Math.log(Math.abs(delta / remainder))
                    var currTime = logTerm
                    // Six fixed-point rounds refine the time at which the linear-times-exponential
                    // term reaches the threshold.
                    repeat(6) {
                        currTime = logTerm - Math.log(Math.abs(currTime / eigenA))
                    }
                    val adjustedTime = currTime / eigenA
                    if ((timeGuess.toRawBits() and Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((adjustedTime.toRawBits() and Long.MAX_VALUE) < 9218868437227405312L) {
                            timeGuess = Math.max(timeGuess, adjustedTime)
                        }
                    } else {
                        timeGuess = adjustedTime
                    }
                    // This is the time where x'(t) = 0. It is used with inflectionValue exactly as
                    // in the overdamped branch.
                    val inflection = -(rate + remainder) / (eigenA * remainder)
                    val inflectionExponent = eigenA * inflection
                    val inflectionValue = Math.exp(inflectionExponent) * (remainder * inflection) +
                        Math.exp(inflectionExponent) * absValue
                    if (inflection.isNaN() || inflection <= 0.0) {
                        delta = -delta
                    } else if (inflection > 0.0 && -inflectionValue < delta) {
                        if (remainder < 0.0 && absValue > 0.0) {
                            timeGuess = 0.0
                        }
                        delta = -delta
                    } else {
                        // This is where x''(t) = 0, the starting point for a deep overshoot.
                        timeGuess = (-(2.0 / eigenA)) - absValue / remainder
                    }

                    var iter = 0
                    while (change > 0.001 && iter < 100) {
                        iter++
                        val exponent = eigenA * timeGuess
                        val next = timeGuess -
                            (Math.exp(exponent) * (remainder * timeGuess + absValue) + delta) /
                            (Math.exp(exponent) * ((1 + exponent) * remainder + rate))
                        change = Math.abs(timeGuess - next)
                        timeGuess = next
                    }
                }
                // Seconds are truncated to whole milliseconds.
                durationMillis = (timeGuess * 1000.0).toLong()
            }
        }
        return durationMillis * 1_000_000L
    }

    /**
     * Returns 0 whatever initialVelocity is passed.
     */
    override fun getStartVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float = 0f

    override fun getVelocity(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val playTimeMillis = playTimeNanos / 1_000_000L
        physics.finalPosition = targetValue
        val output = physics.updateValues(
            initialValue,
            initialVelocity,
            playTimeMillis
        )
        // the velocity is packed into the lower 32 bits
        return Float.fromBits((output and 0xffffffffL).toInt())
    }
}
