package app.profile

import app.model.profile.Pocket2
import convert.Converter
import ru.dalvenix.network.data.profile.Pocket

class PocketReportMapper : Converter<Pocket, Pocket2> {

    /**
     * Arguments are positional: expired, then reportRemainCount, then reportCount.
     */
    override fun convert(from: Pocket): Pocket2 {
        return Pocket2(from.expired, from.reportRemainCount, from.reportCount)
    }
}
