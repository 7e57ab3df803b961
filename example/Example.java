/*
 * Example: runs every job of the library on the URLs or keys given as arguments (see README).
 */
import app.core.metadata.*;
import java.security.MessageDigest;
import java.util.HexFormat;
import kotlin.reflect.jvm.internal.impl.metadata.*;

public class Example {
    public static void main(String[] args) throws Exception {
        // Built from the first argument, or null when there are no arguments. The loop then
        // compares every resource with it, including a second resource built from that same
        // argument.
        SecureResource first = args.length > 0 ? new SecureResource(args[0]) : null;
        for (String argument : args) {
            SecureResource resource = new SecureResource(argument);
            // A fresh digest for each argument, so each printed hash covers that resource alone.
            // Reusing one digest would fold every earlier argument into the later hashes.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            resource.update(digest);
            Object url;
            // getUrl can throw MalformedURLException for text that is no URL, as the tests expect
            // for "not a url". The message is printed in its place, so one bad argument does not
            // end the run.
            try {
                url = resource.getUrl();
            } catch (java.net.MalformedURLException e) {
                url = e.getMessage();
            }
            System.out.println(resource + ": url " + url + ", headers " + resource.getHeaders()
                    + ", sha-256 " + HexFormat.of().formatHex(digest.digest()) + ", hash code "
                    + resource.hashCode() + ", equals the first " + resource.equals(first));
        }
        // Prints the mapper's answer for every constant of each of the four enums in turn.
        KotlinMetadataMapper mapper = KotlinMetadataMapper.INSTANCE;
        for (ProtoBuf$Class.Kind kind : ProtoBuf$Class.Kind.values()) {
            System.out.println(kind + " -> " + mapper.toClassKind(kind));
        }
        for (ProtoBuf$Modality modality : ProtoBuf$Modality.values()) {
            System.out.println(modality + " -> " + mapper.toModality(modality));
        }
        for (ProtoBuf$TypeParameter.Variance variance : ProtoBuf$TypeParameter.Variance.values()) {
            System.out.println(variance + " -> " + mapper.toTypeParameterVariance(variance));
        }
        // Only this loop catches an exception, because the tests expect toProjectionVariance to
        // refuse STAR with an IllegalArgumentException.
        for (ProtoBuf$Type.Argument.Projection projection : ProtoBuf$Type.Argument.Projection.values()) {
            try {
                System.out.println(projection + " -> " + mapper.toProjectionVariance(projection));
            } catch (IllegalArgumentException e) {
                System.out.println(projection + " -> " + e.getMessage());
            }
        }
        // The tests expect getValue42 to give 42 here, resolveKind to give 1 and resolveMode to
        // give 2.
        ConstantTable table = new NativeConstants();
        System.out.println("kind " + table.resolveKind() + ", mode " + table.resolveMode()
                + ", value 42 " + table.getValue42() + ", enabled " + NativeFlags.isEnabled());
        // label is static, so this changes it for the rest of the JVM. isEnabled is printed before
        // and after to show the effect; with no arguments label becomes null, which the tests
        // expect to disable it.
        NativeFlags.label = args.length > 0 ? args[0] : null;
        System.out.println("label " + NativeFlags.label + ", enabled " + NativeFlags.isEnabled());
    }
}
