/*
 * Builds two Forge configuration specifications once, when the class is initialized, and pairs
 * each with a holder object whose fields are live handles to the declared entries. The static
 * block passes each holder's constructor to ForgeConfigSpec.Builder.configure, which runs it
 * against a fresh builder and returns both the filled holder and the finished spec. The specs are
 * what gets registered with Forge, while the holders are what other code reads values from. The
 * common holder declares integer and double entries under nested sections, and the client holder
 * declares only an empty section.
 */
package net.seltarel.elementus;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "elementus")
public class ElementusConfig {

    public static final Common COMMON;
    public static final Client CLIENT;
    public static final ForgeConfigSpec COMMON_SPEC;
    public static final ForgeConfigSpec CLIENT_SPEC;

    static {
        // configure calls Common::new with the builder, so every holder field is set before the
        // spec is built; the private constructor is reachable because the method reference sits
        // inside the enclosing class.
        final Pair<Common, ForgeConfigSpec> commonSpecPair =
                new ForgeConfigSpec.Builder().configure(Common::new);
        final Pair<Client, ForgeConfigSpec> clientSpecPair =
                new ForgeConfigSpec.Builder().configure(Client::new);
        COMMON = commonSpecPair.getLeft();
        CLIENT = clientSpecPair.getLeft();
        COMMON_SPEC = commonSpecPair.getRight();
        CLIENT_SPEC = clientSpecPair.getRight();
    }

    public static class Common {

        /**
         * Reading one of these handles returns the value loaded from the config file, or the
         * default passed to define when the file has none.
         */
        public final ForgeConfigSpec.ConfigValue<Integer> deepslateRemnantClusterSize;
        public final ForgeConfigSpec.ConfigValue<Integer> deepslateRemnantFrequency;
        public final ForgeConfigSpec.ConfigValue<Integer> deepslateRemnantMinHeight;
        public final ForgeConfigSpec.ConfigValue<Integer> deepslateRemnantMaxHeight;
        public final ForgeConfigSpec.ConfigValue<Double> deepslateRemnantHidden;

        private Common(ForgeConfigSpec.Builder builder) {
            // push opens a named section, and entries defined after it are nested under that path
            // until pop is called.
            builder.comment("Common").push("common");

            builder.comment("Deepslate Remnant").push("deepslate_remnant");
            this.deepslateRemnantClusterSize = builder
                    .comment("Average cluster size for Deepslate Remnant")
                    .define("deepslateRemnantClusterSize", 30);
            this.deepslateRemnantFrequency = builder
                    .comment("Deepslate Remnant generation frequency")
                    .define("deepslateRemnantFrequency", 20);
            this.deepslateRemnantMinHeight = builder
                    .comment("Deepslate Remnant minimum y level")
                    .define("deepslateRemnantMinHeight", -70);
            this.deepslateRemnantMaxHeight = builder
                    .comment("Deepslate Remnant maximum y level")
                    .define("deepslateRemnantMaxHeight", -10);
            this.deepslateRemnantHidden = builder
                    .comment("exposed Deepslate Remnant")
                    .define("deepslateRemnantHidden", 20.2D);
            builder.pop();
        }
    }

    public static class Client {

        /**
         * Only opens and closes a client section, so the client spec holds no entries.
         */
        public Client(ForgeConfigSpec.Builder builder) {
            builder.comment("Client").push("client");
            builder.pop();
        }
    }
}
