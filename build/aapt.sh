#!/bin/bash
# Unpacks the AARs that the pom copies to target/aars, puts their classes in target/classes,
# compiles the resources with Debian's aapt into target/app.ap_ (read by Robolectric) and
# compiles the libraries' R classes. The two R classes in src/main/java are not generated again.
set -euo pipefail
T=target
rm -rf $T/aar $T/r
mkdir -p $T/aar $T/r $T/classes
res=() pkgs=()
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    if [ -d "$d/res" ]; then
        # aapt 10 reads no <id name="x"/>, and android:lStar is newer than its framework.
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i \
            -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"/d' {} +
        res+=(-S "$d/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
    if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.fragment ]; then pkgs+=("$pkg"); fi
done
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    -A src/main/assets -F $T/app.ap_ -J $T/r --custom-package "${pkgs[0]}" --extra-packages "$extra"
javac -d $T/classes $(find $T/r -name R.java)
