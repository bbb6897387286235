"""Stand-in for the iptv-org playlist repository (iptv-org.github.io): its index playlist, served
from data/iptvorg/index.m3u."""
import os

DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'iptvorg')
HOSTS = ['iptv-org.github.io']


def handle(request):
    if request.path != '/iptv/index.m3u':
        return 404, 'text/plain', b'not found'
    with open(os.path.join(DATA, 'index.m3u'), 'rb') as f:
        return 200, 'audio/x-mpegurl', f.read()
