#!/usr/bin/env bash
# Makes the Android resources and the R classes with Debian's aapt (run by Maven in generate-sources).
# The AARs that Maven copied to target/aar-files are unpacked: their classes go to target/classes
# (androidx.test ones to target/test-classes) and their res/ goes to aapt beside the app's own.
set -euo pipefail
cd "$(dirname "$0")/.."
target="$(pwd)/target"
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi

stamp="$target/aar-unpacked/.set"
set_now=$(ls -l "$target"/aar-files/main "$target"/aar-files/test 2>/dev/null | md5sum)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$set_now" ]; then
    rm -rf "$target/aar-unpacked" "$target/classes" "$target/test-classes"
    mkdir -p "$target/aar-unpacked" "$target/classes" "$target/test-classes"
    for kind in main test; do
        out="$target/classes"
        [ "$kind" = test ] && out="$target/test-classes"
        for aar in "$target/aar-files/$kind"/*.aar; do
            [ -f "$aar" ] || continue
            dir="$target/aar-unpacked/$(basename "$aar" .aar)"
            mkdir -p "$dir"
            (cd "$dir" && jar xf "$aar")
            for jarfile in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$jarfile" ] && (cd "$out" && jar xf "$jarfile")
            done
            rm -rf "$out/META-INF"
            # aapt v1 reads AGP-built resources only after these changes.
            if [ -d "$dir/res" ]; then
                find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i \
                    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
                    -e 's#<id name="\([^"]*\)"></id>#<item type="id" name="\1"/>#g' \
                    -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
                    -e 's#<attr format="[^"]*" \(name="android:[^"]*"\)#<attr \1#g' {} +
                find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
            fi
        done
    done
    echo "$set_now" > "$stamp"
fi

res_args=(-S src/main/res -S src/main/res-common)
packages=com.jaydenxiao.common
for dir in "$target"/aar-unpacked/*/; do
    [ -d "$dir/res" ] || continue
    case "$(basename "$dir")" in monitor-*|espresso-*) continue ;; esac
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$packages" \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

config="$target/generated-test-resources/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$target/resources.ap_
android_custom_package=com.test.momibox
EOF
