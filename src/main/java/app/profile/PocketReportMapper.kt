package app.profile

import app.model.profile.Pocket as Pocket2
import convert.Converter
import ru.dalvenix.network.data.profile.Pocket

class PocketReportMapper : Converter<Pocket, Pocket2> {

    /**
     * Arguments are positional: reportRemainCount, then reportCount, then expired.
     */
    override fun convert(from: Pocket): Pocket2 {
        return Pocket2(from.reportRemainCount, from.reportCount, from.expired)
    }
}
