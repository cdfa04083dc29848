// Stands for androidx.databinding.DataBinderMapperImpl, which the data-binding build generates for the
// app: the mapper that DataBindingUtil asks, merging the modules' mappers (and, through
// collectDependencies, the mappers they depend on). A module mapper is taken by name, so that one still
// waiting outside the build is left out until it comes in.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULE_MAPPERS = {
            "net.candroidnfq.rkcctssonar.ixk.DataBinderMapperImpl",
            "com.cc.bb.apacket08.DataBinderMapperImpl",
            "com.mc.cpyr.amazing.module_movement.DataBinderMapperImpl",
            "com.mc.cpyr.amazing.module_water.DataBinderMapperImpl",
            "com.mc.cpyr.chat.DataBinderMapperImpl",
            "com.mc.cpyr.lib_common.DataBinderMapperImpl",
            "com.mc.cpyr.module_lottery.DataBinderMapperImpl",
            "com.mc.cpyr.module_mirorio.DataBinderMapperImpl",
            "com.mc.cpyr.module_phrase.DataBinderMapperImpl",
            "com.mc.cpyr.rgp.model.DataBinderMapperImpl",
            "com.mc.cpyr.rpg.main.DataBinderMapperImpl",
            "com.mc.cpyr.running.common.DataBinderMapperImpl",
            "com.mc.cpyr.running.module_purse.DataBinderMapperImpl",
            "com.mc.cpyr.running.sign.DataBinderMapperImpl",
            "com.mc.cpyr.running.step_reward.DataBinderMapperImpl",
            "com.mc.cpyr.walk_run.module_signin.DataBinderMapperImpl",
            "com.mc.cpyr.walk_run.module_sleep.DataBinderMapperImpl",
            "com.mc.cpyr.walk_run.module_step.DataBinderMapperImpl",
            "com.tz.dln.h5play.DataBinderMapperImpl",
            "com.tz.gg.appproxy.DataBinderMapperImpl",
            "com.tz.gg.kits.DataBinderMapperImpl",
            "com.tz.gg.pipe.DataBinderMapperImpl",
            "com.tz.gg.zz.nfs.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // not in the build yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
